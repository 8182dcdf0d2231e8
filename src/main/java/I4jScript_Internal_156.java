import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_156 extends Script {
  private static final long serialVersionUID = 1L;

  /**
   * Sets javaVendor, goodVendor and javaVersion for later conditions such as
   * I4jScript_Internal_159; the method itself always returns true.
   */
  private boolean eval(InstallerContext context, InstallAction action) throws Exception {
        // Get the java vendor property
        String vendor = System.getProperty("java.vendor");


        // Label kept for unlisted vendors, e.g. vendor "X" gives "from the vendor X".
        String javaVendor = "from the vendor " + vendor;
        
        // Substring matches, so any vendor string containing one of these names counts as listed.
        if (vendor.contains("Sun Microsystems") || vendor.contains("Apple") || vendor.contains("Oracle")) {
          
          // Check if it is OpenJDK
          String vm = System.getProperty("java.vm.name");
          // An OpenJDK VM is reported as "OpenJDK" and marked not good even when its vendor is
          // listed.
          if (vm.contains("OpenJDK")) {
            
            javaVendor = "OpenJDK";
            context.setVariable("javaVendor", javaVendor);
            context.setVariable("goodVendor", false);
            
          } else { // Java has a good vendor value, check the version
            context.setVariable("javaVendor", vendor);
            context.setVariable("goodVendor", true);
          }
          
          
        } else { // Java has a bad vendor value, but still need to check the version
          context.setVariable("javaVendor", javaVendor);
          context.setVariable("goodVendor", false);
        }
        
        // Check the java version
        String version = System.getProperty("java.version");
        context.setVariable("javaVersion", version);
        context.setVariable("prefVersion", true);
        if (version.contains("1.7")) {
          context.setVariable("prefVersion", true);
        }            
        
        return true;
  }

  @Override
  protected Object evaluate(Object[] args) throws Exception {
    return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
  }
}
