/*
 * Uninstaller screen condition that is true only on Windows, decided by Util.isWindows alone.
 * evaluate casts its arguments to uninstaller context and screen, then wraps the boolean.
 */
import com.install4j.api.Util;
import com.install4j.api.context.UninstallerContext;
import com.install4j.api.screens.UninstallerScreen;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_175 extends Script {
  private static final long serialVersionUID = 1L;

  private boolean eval(UninstallerContext context, UninstallerScreen screen) throws Exception {
    return Util.isWindows();
  }

  @Override
  protected Object evaluate(Object[] args) throws Exception {
    // Installer context and screen types don't fit these casts; a mismatch throws
    // ClassCastException.
    return PrimitiveWrapper.wrap(eval((UninstallerContext) args[0], (UninstallerScreen) args[1]));
  }
}
