/*
 * Creates objects of a class chosen at runtime through its public constructor taking two Files and
 * a DexFile; the constructor is looked up once and reused on every call.
 */
package unnamed;

import dalvik.system.DexFile;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class DexLoaderFactory implements ElementFactory {
    public final Constructor<?> dexConstructor;

    public DexLoaderFactory(Class<?> cls) throws NoSuchMethodException {
        // Throws NoSuchMethodException at construction when the class has no public constructor
        // with exactly that signature.
        dexConstructor = cls.getConstructor(File.class, File.class, DexFile.class);
        dexConstructor.setAccessible(true);
    }

    @Override
    public Object createInstance(File file, DexFile dexFile) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        // The same file is passed as both File arguments.
        return dexConstructor.newInstance(file, file, dexFile);
    }
}
