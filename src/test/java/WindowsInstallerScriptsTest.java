/*
 * Runs the same scripts with os.name reporting Windows and asserts the results that differ from
 * the Linux run, including 152, which depends on the architecture.
 */
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** What differs on 64-bit Windows; surefire gives this class its own JVM, set up before install4j loads. */
class WindowsInstallerScriptsTest {
  static {
    System.setProperty("os.name", "Windows 10");
  }

  private final StandInInstaller installer = new StandInInstaller();

  private Object run(int script) throws Exception {
    return installer.run("I4jScript_Internal_" + script);
  }

  @Test
  void windowsScreensAndActions() throws Exception {
    // This class has no restore step, so os.arch is saved here and put back once 152 has been
    // checked.
    String arch = System.getProperty("os.arch");
    System.setProperty("os.arch", "x86");
    assertEquals(true, run(152));
    System.setProperty("os.arch", "amd64");
    assertEquals(false, run(152));
    System.setProperty("os.arch", arch);

    // Even with both variables true, 166 and 174 return false on Windows, where on Linux they
    // return true.
    installer.variables.put("createQuicklaunchIconAction", true);
    installer.variables.put("executeLauncherAction", true);
    assertEquals(false, run(166));
    assertEquals(false, run(174));
    assertEquals(true, run(164));
    assertEquals(true, run(168));
    assertEquals(false, run(169));
    assertEquals(true, run(175));
  }
}
