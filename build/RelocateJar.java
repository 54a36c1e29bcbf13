/*
 * Copies a jar entry by entry, moving every class under org/jetbrains/kotlin/com/intellij/ to
 * com/intellij/. Class files are parsed with ASM and rewritten through a ClassRemapper, so names
 * in descriptors, signatures and constant pools change along with the class names. Service
 * registration files get the same rename in dotted form, and every other entry is copied byte for
 * byte.
 */
import java.io.*;
import java.util.jar.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Relocates the shaded IntelliJ classes of kotlin-android-extensions (built for kotlin-compiler-embeddable)
 * back to com.intellij, so that the plain kotlin-compiler used by kotlin-maven-plugin accepts the plugin.
 * Usage: java -cp asm.jar:asm-commons.jar:asm-tree.jar RelocateJar.java in.jar out.jar
 */
public class RelocateJar {
    public static void main(String[] args) throws IOException {
        String from = "org/jetbrains/kotlin/com/intellij/", to = "com/intellij/";
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Only names starting with the prefix change:
                // org/jetbrains/kotlin/com/intellij/psi/PsiElement becomes
                // com/intellij/psi/PsiElement, while kotlin/Unit comes back as it was.
                return name.startsWith(from) ? to + name.substring(from.length()) : name;
            }
        };
        try (JarInputStream in = new JarInputStream(new FileInputStream(args[0]));
             JarOutputStream out = new JarOutputStream(new FileOutputStream(args[1]))) {
            JarEntry entry;
            while ((entry = in.getNextJarEntry()) != null) {
                byte[] data = in.readAllBytes();
                String name = entry.getName();
                if (name.endsWith(".class")) {
                    ClassReader reader = new ClassReader(data);
                    // Flags 0 mean ASM recomputes neither frames nor max stack values; renaming
                    // leaves code and stack use the same, so the copied values still hold.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                } else if (name.startsWith("META-INF/services/")) {
                    data = new String(data, "UTF-8").replace("org.jetbrains.kotlin.com.intellij.", "com.intellij.").getBytes("UTF-8");
                }
                out.putNextEntry(new JarEntry(name));
                out.write(data);
                out.closeEntry();
            }
        }
    }
}
