/*
 * Screen script that marks the update installation as confirmed by setting
 * sys.confirmedUpdateInstallation to true. The other conditions here read that flag or negate it.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.api.screens.InstallerScreen;
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_155 extends Script {
  private static final long serialVersionUID = 1L;

  private void eval(InstallerContext context, InstallerScreen screen) throws Exception {
    context.setVariable("sys.confirmedUpdateInstallation", true);
  }

  @Override
  protected Object evaluate(Object[] args) throws Exception {
    eval((InstallerContext) args[0], (InstallerScreen) args[1]);
    // Returns null because this script only sets a variable and yields no value.
    return null;
  }
}
