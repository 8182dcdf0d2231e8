/*
 * Screen condition that is true unless both goodVendor and prefVersion are true. Those variables
 * are set by the Java vendor and version check in this program, so the screen applies when that
 * check fails.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.api.screens.InstallerScreen;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_159 extends Script {
  private static final long serialVersionUID = 1L;

  private boolean eval(InstallerContext context, InstallerScreen screen) throws Exception {
    // Example: goodVendor true with prefVersion false gives true; only both true gives false.
    if (context.getBooleanVariable("goodVendor") && context.getBooleanVariable("prefVersion")) return false;
    else return true;
  }

  @Override
  protected Object evaluate(Object[] args) throws Exception {
    return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallerScreen) args[1]));
  }
}
