package t6;

/** Stand-in for the ads library's adapter creator. */
public final class n00 {
}
