// Stand-in for part of Firebase In-App Messaging (MessageType).
package com.google.firebase.inappmessaging.model;

public enum MessageType {
    MODAL
}
