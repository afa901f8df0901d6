package velrato.android.virtuagym.testing;

/**
 * The test JVM's system class loader. RxJava 1.x asks the system class loader for
 * android.os.Build$VERSION to detect Android; outside Robolectric's sandbox that class cannot be
 * initialized, so it is reported missing here, and RxJava runs as on a plain JVM.
 */
public class JvmClassLoader extends ClassLoader {

    public JvmClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if ("android.os.Build$VERSION".equals(name)) {
            throw new ClassNotFoundException(name);
        }
        return super.loadClass(name, resolve);
    }
}
