/*
 * Lets the game open or close the album and save an image by path.
 */
package com.jalnoren.plugins.api;

public interface AlbumApi {
    void openAlbum();

    void closeAlbum();

    void saveImage(String path);
}
