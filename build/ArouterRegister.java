import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * ARouter finds its route tables by scanning the app's dex files, which a JVM host has none of. Its auto-register
 * path is what takes their place here: like ARouter's register plugin, this puts a call of
 * LogisticsCenter.register(className) into LogisticsCenter.loadRouterMap() for every compiled
 * ARouter$$Root$$, ARouter$$Providers$$ and ARouter$$Interceptors$$ table.  Usage: ArouterRegister CLASSES_DIR
 */
public class ArouterRegister {
  public static void main(String[] args) throws Exception {
    File classes = new File(args[0]);
    File center = new File(classes, "com/alibaba/android/arouter/core/LogisticsCenter.class");
    File[] tables = new File(classes, "com/alibaba/android/arouter/routes").listFiles();
    List<String> names = new ArrayList<>();
    for (File table : tables == null ? new File[0] : tables) {
      String n = table.getName();
      if (n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$[^$]+\\.class")) {
        names.add("com.alibaba.android.arouter.routes." + n.substring(0, n.length() - ".class".length()));
      }
    }
    ClassReader reader = new ClassReader(Files.readAllBytes(center.toPath()));
    ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
    reader.accept(new ClassVisitor(Opcodes.ASM8, writer) {
      @Override
      public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exceptions) {
        MethodVisitor mv = super.visitMethod(access, name, desc, sig, exceptions);
        if (!name.equals("loadRouterMap")) return mv;
        return new MethodVisitor(Opcodes.ASM8, mv) {
          @Override
          public void visitInsn(int opcode) {
            if (opcode == Opcodes.RETURN) {
              for (String table : names) {
                super.visitLdcInsn(table);
                super.visitMethodInsn(Opcodes.INVOKESTATIC, "com/alibaba/android/arouter/core/LogisticsCenter",
                    "register", "(Ljava/lang/String;)V", false);
              }
            }
            super.visitInsn(opcode);
          }
        };
      }
    }, 0);
    Files.write(center.toPath(), writer.toByteArray());
    System.out.println("ArouterRegister: " + names.size() + " route tables registered");
  }
}
