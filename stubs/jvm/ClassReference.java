// Stand-in for part of the Kotlin standard library (ClassReference).
package jvm;

import reflect.KClass;

public class ClassReference implements KClass {
    public Class getJClass() {
        return null;
    }
}
