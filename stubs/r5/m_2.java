package r5;

/** Stand-in for the ads library's client. */
public final class m_2 {
}
