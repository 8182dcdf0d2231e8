/*
 * Action condition that returns the negation of sys.programGroupDisabled, so the action runs only
 * while the program group is enabled. evaluate casts context and action, then wraps the boolean
 * result.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_172 extends Script {
  private static final long serialVersionUID = 1L;

  private boolean eval(InstallerContext context, InstallAction action) throws Exception {
    return !context.getBooleanVariable("sys.programGroupDisabled");
  }

  @Override
  protected Object evaluate(Object[] args) throws Exception {
    // A wrong argument type throws ClassCastException before eval runs.
    return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
  }
}
