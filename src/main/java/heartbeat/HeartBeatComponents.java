/*
 * Builds three components, chosen by a type fixed at construction and exposed as three shared
 * constants. Type 0 builds a HeartBeatController from the container's Context, app persistence
 * key, HeartBeatListener set and UserAgentPublisher provider. Type 1 delegates to
 * FirebaseInstallationsRegistrar, and any other type builds a DefaultUserAgentPublisher from the
 * LibraryVersion set. Type 0 and the default case cast the container to
 * RestrictedComponentContainer.
 */
package heartbeat;

import android.content.Context;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;
import components.RestrictedComponentContainer;

import core.AppInstance;

import inject.Provider;

import java.util.Set;

import platform.DefaultUserAgentPublisher;
import platform.LibraryVersion;
import platform.LibraryVersionRegistrar;
import platform.UserAgentPublisher;

public final class HeartBeatComponents implements ComponentFactory {
    /**
     * Type 0 builds the controller, type 1 the installations component, and every other value the
     * user-agent publisher.
     */
    public static final HeartBeatComponents controllerComponent = new HeartBeatComponents(0);
    public static final HeartBeatComponents installationsComponent = new HeartBeatComponents(1);
    public static final HeartBeatComponents userAgentPublisherComponent = new HeartBeatComponents(2);

    public HeartBeatComponents(int i) {
        this.type = i;
    }

    public final int type;

    @Override
    public final Object create(ComponentContainer container) {
        switch (type) {
            case 0: {
                RestrictedComponentContainer restricted = (RestrictedComponentContainer) container;
                Context context = restricted.get(Context.class);
                String persistenceKey = restricted.get(AppInstance.class).getPersistenceKey();
                Set listeners = restricted.setOf(HeartBeatListener.class);
                Provider userAgentPublisher = restricted.getProvider(UserAgentPublisher.class);
                return new HeartBeatController(context, persistenceKey, listeners, userAgentPublisher);
            }
            case 1: {
                return FirebaseInstallationsRegistrar.a(container);
            }
            default: {
                Set versions = ((RestrictedComponentContainer) container).setOf(LibraryVersion.class);
                // Double-checked locking creates the shared LibraryVersionRegistrar once; the
                // second null check inside the lock stops two threads that both saw null from each
                // making one.
                LibraryVersionRegistrar registrar = LibraryVersionRegistrar.instance;
                if (registrar == null) {
                    synchronized (LibraryVersionRegistrar.class) {
                        registrar = LibraryVersionRegistrar.instance;
                        if (registrar == null) {
                            registrar = new LibraryVersionRegistrar();
                            LibraryVersionRegistrar.instance = registrar;
                        }
                    }
                }
                return new DefaultUserAgentPublisher(versions, registrar);
            }
        }
    }
}
