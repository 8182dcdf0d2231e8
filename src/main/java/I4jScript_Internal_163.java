/*
 * Form component condition that is true only on macOS. The result comes from Util.isMacOS alone,
 * whatever component, environment or checkbox is passed. evaluate casts its four arguments and
 * wraps the boolean.
 */
import com.install4j.api.Util;
import com.install4j.api.context.InstallerContext;
import com.install4j.api.formcomponents.FormComponent;
import com.install4j.api.formcomponents.FormEnvironment;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

import javax.swing.JCheckBox;

public class I4jScript_Internal_163 extends Script {
  private static final long serialVersionUID = 1L;

  private boolean eval(InstallerContext context, FormComponent component, final FormEnvironment environment, JCheckBox componentCheckBox) throws Exception {
    return Util.isMacOS();
  }

  @Override
  protected Object evaluate(Object[] args) throws Exception {
    // The arguments must come in the order context, component, environment, checkbox; a mismatch
    // throws ClassCastException.
    return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (FormComponent) args[1], (FormEnvironment) args[2], (JCheckBox) args[3]));
  }
}
