/*
 * Jetifies, in place, each AAR in the folder whose file name starts with one of the given names
 * followed by a dash. Every match is first transformed to a sibling .jetified file, then renamed
 * over the original.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Rewrites the named support-library AARs in a folder to androidx, in place: Jetify DIR NAME... */
public class Jetify {
  public static void main(String[] args) throws Exception {
    File dir = new File(args[0]);
    Set<FileMapping> mappings = new HashSet<>();
    for (File aar : dir.listFiles()) {
      for (int i = 1; i < args.length; i++) {
        if (aar.getName().startsWith(args[i] + "-") && aar.getName().endsWith(".aar")) {
          mappings.add(new FileMapping(aar, new File(dir, aar.getName() + ".jetified")));
        }
      }
    }
    Processor processor = Processor.Companion.createProcessor3(
        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
    processor.transform2(mappings, true, false);
    for (FileMapping m : mappings) {
      // renameTo reports failure by returning false, so this turns it into an exception; AARs
      // already renamed stay replaced.
      if (!m.getTo().renameTo(m.getFrom())) throw new IllegalStateException("cannot replace " + m.getFrom());
    }
  }
}
