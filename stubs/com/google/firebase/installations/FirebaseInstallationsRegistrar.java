// Stand-in for part of the Firebase installations SDK (its component registrar).
package com.google.firebase.installations;

import components.ComponentContainer;

public class FirebaseInstallationsRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
