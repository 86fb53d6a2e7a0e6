/*
 * Holds the custom MAPS_RECEIVE permission name as a string constant.
 */
package info.dorrario.gvp;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="info.dorrario.gvp.permissions.MAPS_RECEIVE";
    }
}
