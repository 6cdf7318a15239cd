// Stand-in for part of Firebase In-App Messaging (ImageData).
package db;

public class ImageData {
    public String imageUrl;
}
