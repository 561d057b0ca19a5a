package text;

public final class StringUtils {
    public static StringBuilder toBuilder(String text) {
        return new StringBuilder(text);
    }
}
