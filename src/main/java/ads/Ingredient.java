package ads;

/**
 * Ingredient: Data item daftar (nama, detail, gambar).
 */
public final class Ingredient {
    /**
     * One list entry. imageRes is the resource id loaded into the row image and passed to the
     * detail screen.
     */
    public String title;
    public String detail;
    public int imageRes;
}
