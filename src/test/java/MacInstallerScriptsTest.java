import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** What differs on macOS; surefire gives this class its own JVM, set up before install4j loads. */
class MacInstallerScriptsTest {
  static {
    System.setProperty("os.name", "Mac OS X");
  }

  private final StandInInstaller installer = new StandInInstaller();

  private Object run(int script) throws Exception {
    return installer.run("I4jScript_Internal_" + script);
  }

  @Test
  void macScreensAndActions() throws Exception {
    // On macOS 163 and 170 turn on and 169 off, the reverse of the Linux results.
    assertEquals(true, run(163));
    assertEquals(false, run(169));
    assertEquals(true, run(170));
  }
}
