// Stand-in for Firebase Remote Config (not served): one parameter's value.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    int VALUE_SOURCE_STATIC = 0;
    int VALUE_SOURCE_DEFAULT = 1;
    int VALUE_SOURCE_REMOTE = 2;

    String asString();

    long asLong();

    double asDouble();

    boolean asBoolean();

    int getSource();
}
