// Run as a single-file program (java -cp <jetifier-processor classpath> Jetify.java IN_DIR OUT_DIR):
// rewrites android.support.* references in every *.aar / *.jar of IN_DIR to AndroidX, into OUT_DIR
// (what Gradle's android.enableJetifier=true does). Unchanged libraries are copied as they are.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
  public static void main(String[] args) {
    File in = new File(args[0]);
    File out = new File(args[1]);
    out.mkdirs();
    Set<FileMapping> mappings = new HashSet<>();
    for (File f : in.listFiles()) {
      String n = f.getName();
      File to = new File(out, n);
      if ((n.endsWith(".aar") || n.endsWith(".jar")) && (!to.exists() || to.lastModified() < f.lastModified())) {
        mappings.add(new FileMapping(f, to));
      }
    }
    if (mappings.isEmpty()) {
      return;
    }
    Processor p = Processor.Companion.createProcessor3(
        ConfigParser.INSTANCE.loadDefaultConfig(),
        /* reversedMode */ false, /* rewritingSupportLib */ false, /* useFallbackIfTypeIsMissing */ true,
        /* allowAmbiguousPackages */ false, /* stripSignatures */ true, /* dataBindingVersion */ null);
    p.transform2(mappings, /* copyUnmodifiedLibsAlso */ true, /* skipLibsWithAndroidXReferences */ false);
    System.out.println("jetifier: processed " + mappings.size() + " libraries into " + out);
  }
}
