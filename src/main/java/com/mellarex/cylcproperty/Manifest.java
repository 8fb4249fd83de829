/*
 * Exposes one custom permission name as a string constant, grouped under a nested permission
 * class.
 */
package com.mellarex.cylcproperty;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String JPUSH_MESSAGE="com.mellarex.cylcproperty.permission.JPUSH_MESSAGE";
    }
}
