// Build step (process-classes): does what ARouter's register plugin does in a Gradle build. It lists the route
// index classes that the project holds in com/alibaba/android/arouter/routes (ARouter$$Root$$*,
// ARouter$$Interceptors$$*, ARouter$$Providers$$*) and writes calls to LogisticsCenter.register(name) into
// LogisticsCenter.loadRouterMap(), so ARouter.init loads the routes without scanning dex files (which a
// Robolectric run has none of).
// Usage: java -cp asm.jar tools/ArouterRegister.java target/classes
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public class ArouterRegister {
    public static void main(String[] args) throws Exception {
        File classes = new File(args[0]);
        File routes = new File(classes, "com/alibaba/android/arouter/routes");
        File center = new File(classes, "com/alibaba/android/arouter/core/LogisticsCenter.class");
        List<String> names = new ArrayList<>();
        String[] files = routes.list();
        if (files != null) {
            java.util.Arrays.sort(files);
            for (String f : files) {
                if (f.matches("ARouter\\$\\$(Root|Interceptors|Providers)\\$\\$\\w+\\.class")) {
                    names.add("com.alibaba.android.arouter.routes." + f.substring(0, f.length() - 6));
                }
            }
        }
        ClassReader reader = new ClassReader(Files.readAllBytes(center.toPath()));
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        String owner = "com/alibaba/android/arouter/core/LogisticsCenter";
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exc);
                if (!name.equals("loadRouterMap")) return mv;
                mv.visitCode();
                mv.visitInsn(Opcodes.ICONST_0);
                mv.visitFieldInsn(Opcodes.PUTSTATIC, owner, "registerByPlugin", "Z");
                for (String n : names) {
                    mv.visitLdcInsn(n);
                    mv.visitMethodInsn(Opcodes.INVOKESTATIC, owner, "register", "(Ljava/lang/String;)V", false);
                }
                mv.visitInsn(Opcodes.RETURN);
                mv.visitMaxs(0, 0);
                mv.visitEnd();
                return null;
            }
        }, 0);
        Files.write(center.toPath(), writer.toByteArray());
        System.out.println("arouter-register: " + names);
    }
}
