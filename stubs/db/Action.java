// Stand-in for part of Firebase In-App Messaging (Action and its Button).
package db;

public class Action {
    public Button button;

    public static class Button {
        public TextData text;
    }
}
