// Stand-in for part of Firebase In-App Messaging (ModalMessage).
package db;

public class ModalMessage extends RenderData {
    public ImageData imageData;
    public TextData title;
    public TextData body;
    public Action action;
    public String backgroundHexColor;
}
