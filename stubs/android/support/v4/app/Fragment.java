/*
 * Stand-in for the support-v4 Fragment, which no registry serves here: the platform Fragment,
 * which has the same view hooks.
 */
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
