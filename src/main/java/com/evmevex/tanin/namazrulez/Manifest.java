/*
 * Defines the package's custom C2D_MESSAGE permission name as a string constant.
 */
package com.evmevex.tanin.namazrulez;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE ="com.evmevex.tanin.namazrulez.permission.C2D_MESSAGE";
    }
}
