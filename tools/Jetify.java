// Build tool (not app code): rewrites the support-library names in a jar's classes to their AndroidX
// names, as the Android Gradle plugin's jetifier does. Uses ASM (target/tools, copied by the build).
// Usage: java -cp target/tools/asm.jar:target/tools/asm-commons.jar:. Jetify in.jar out.jar
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Jetify {
    /**
     * Prefixes are tried in order and the first match wins, so exact class entries such as
     * android/support/v4/app/ActivityCompat must stay above the broader android/support/v4/app/
     * prefix, or ActivityCompat would land in androidx/fragment/app/.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /**
     * Replaces the first matching prefix and keeps the rest of the name, so
     * android/support/annotation/NonNull becomes androidx/annotation/NonNull and
     * ViewPager$SomeInner keeps its $ suffix.
     */
    static String map(String name) {
        for (String[] m : MAP) {
            if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
        }
        // A support-library name with no entry stops the run; names outside android/support/ come
        // back unchanged.
        if (name.startsWith("android/support/")) throw new IllegalStateException("no AndroidX name for " + name);
        return name;
    }

    public static void main(String[] args) throws IOException {
        // ClassRemapper passes each internal type name it meets to this method, so all renaming
        // goes through Jetify.map.
        Remapper remapper = new Remapper() {
            @Override public String map(String internalName) { return Jetify.map(internalName); }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            ZipEntry e;
            // readAllBytes reads only the current entry, and every entry is copied; non-class
            // entries keep their bytes as they are.
            while ((e = in.getNextEntry()) != null) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(data);
                    // With flag 0 no frames or max values are computed; the existing ones are
                    // kept, since only names change.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                }
                // A fresh ZipEntry with just the name lets the stream work out size and CRC for
                // the rewritten bytes.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }
}
