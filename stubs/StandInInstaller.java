/*
 * Stand-in for the install4j installer that loads these scripts, not the real one: the real
 * installer is built by install4j's own compiler, which no registry serves. It plays the host's
 * part only: it holds the installer variables and the update and unattended flags, and hands its
 * context to each script through Script's public evaluate, as the installer does.
 */
import com.install4j.api.context.Context;
import com.install4j.api.context.InstallerContext;
import com.install4j.api.context.UninstallerContext;
import com.install4j.runtime.installer.helper.Script;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class StandInInstaller {
  final Map<String, Object> variables = new HashMap<>();
  boolean updateInstallation;
  boolean unattended;
  final Context context = (Context) Proxy.newProxyInstance(StandInInstaller.class.getClassLoader(),
      new Class<?>[] {InstallerContext.class, UninstallerContext.class}, (proxy, method, args) -> answer(method, args));

  private Object answer(Method method, Object[] args) {
    switch (method.getName()) {
      case "getVariable":
        return variables.get(args[0]);
      case "setVariable":
        variables.put((String) args[0], args[1]);
        return null;
      case "getBooleanVariable":
        Object value = variables.get(args[0]);
        return Boolean.TRUE.equals(value) || "true".equals(value);
      case "isUpdateInstallation":
        return updateInstallation;
      case "isUnattended":
        return unattended;
      default:
        // Any other context method throws here, unlike the real install4j context, which
        // implements them.
        throw new UnsupportedOperationException(method.getName());
    }
  }

  /** Loads the script class and evaluates it; two null extras cover the form components' arguments. */
  Object run(String scriptClass) throws Exception {
    Script script = (Script) Class.forName(scriptClass).getDeclaredConstructor().newInstance();
    return script.evaluate(context, null, new Object[2]);
  }

  public static void main(String[] args) throws Exception {
    StandInInstaller installer = new StandInInstaller();
    for (String arg : args) {
      if (arg.equals("-q")) {
        installer.unattended = true;
      } else if (arg.equals("-update")) {
        installer.updateInstallation = true;
      } else if (arg.contains("=")) {
        String[] variable = arg.split("=", 2);
        installer.variables.put(variable[0], variable[1]);
      } else {
        System.out.println(arg + ": " + installer.run(arg));
      }
    }
    new TreeMap<>(installer.variables).forEach((name, value) -> System.out.println(name + "=" + value));
  }
}
