// Stands in for androidx.multidex's package-private ElementConstructor.
package unnamed;

import dalvik.system.DexFile;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

public interface ElementFactory {
    Object createInstance(File file, DexFile dexFile) throws IllegalAccessException, InstantiationException, InvocationTargetException;
}
