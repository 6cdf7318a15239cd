// Stand-in for part of the Firebase components SDK (component registrar).
package com.google.firebase.components;

import components.Component;

import java.util.List;

public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
