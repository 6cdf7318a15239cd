// Stand-in for part of Firebase In-App Messaging (Text).
package db;

public class TextData {
    public String text;
    public String hexColor;
}
