package app.language;

/**
 * A display name paired with a drawable resource ID for its flag.
 */
public final class Language {

    public  String name;

    public  int flagResId;

    public Language() {
    }

    public  Language( String name,  int flagResId) {
        this.name = name;
        this.flagResId = flagResId;
    }
}
