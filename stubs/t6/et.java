package t6;

/** Stand-in for the ads library's native ad options; the stand-in ads use none of them. */
public final class et {
    public et(int version, boolean returnUrlsForImages, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, r5.n3_2 videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
