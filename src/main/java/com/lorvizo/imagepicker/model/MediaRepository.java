/*
 * Reads images from the device media store and groups them by bucket into albums, adding a
 * "recent" album that holds the newest 100 images, and tracks which images the user has selected
 * against a maximum. One instance, built from the application context, is handed out by
 * getInstance until reset drops it. getAlbums and getAlbumImages load lazily through loadImages,
 * which first fills a map of image id to thumbnail path from the thumbnail table, then scans the
 * image table newest first. select and deselect change the selection list and tell the single
 * optional listener. All state lives in plain maps and lists on the instance.
 */
package com.lorvizo.imagepicker.model;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore.Audio.Albums;
import android.provider.MediaStore.Images;

import com.lorvizo.imagepicker.R;
import com.lorvizo.imagepicker.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaRepository {

    /**
     * Single listener, told of each selection change; setListener replaces any earlier one.
     */
    SelectionListener listener;

    Context context = null;
    ContentResolver resolver = null;

    /**
     * Image id, as a decimal string, to thumbnail file path; filled from the thumbnail table and
     * read when building each Image.
     */
    HashMap<String, String> imagePaths = new HashMap<String, String>();
    /**
     * One string map per audio album row, filled by readAlbums.
     */
    List<HashMap<String, String>> albumRows = new ArrayList<HashMap<String, String>>();

    /**
     * Bucket id to album, plus the RECENT_PHOTO_ID key for the recent album; rebuilt on each load.
     */
    HashMap<String, Album> albumsByBucket = new HashMap<String, Album>();
    /**
     * File path to Image; not cleared between loads, so a path seen again gets the newer Image
     * object.
     */
    HashMap<String, Image> imagesByPath = new HashMap<String, Image>();

    private static MediaRepository instance;
    /**
     * Both the map key and the id of the recent album, so getAlbumImages(RECENT_PHOTO_ID) returns
     * the recent images.
     */
    public static final String RECENT_PHOTO_ID = "recent_photo_id";
    public static final String MAXIMUM_SELECTION = "maximum_selection";
    /**
     * Defaults to one, so until set only a single image can be picked.
     */
    private int maximumSelection = 1;

    List<Image> selectedImages = new ArrayList<Image>();
    private Logger logger = Logger.getLogger(MediaRepository.class);


    /**
     * Creates the instance on first call only; the application context is stored, so no activity
     * is kept alive by it.
     */
    public static MediaRepository getInstance(Context context) {
        if (instance == null) {
            instance = new MediaRepository(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * A null context leaves both context and resolver null, so any later query fails and is
     * logged.
     */
    private MediaRepository(Context context) {
        super();

        if (this.context == null) {
            if (context != null) {
                this.context = context;
                resolver = this.context.getContentResolver();
            }
        }
    }


    /**
     * Queries the external thumbnail table and hands the rows to readThumbnailPaths; failures are
     * logged and the cursor is always closed.
     */
    private void loadThumbnails() {

        Cursor cursor = null;
        String[] thumbnailColumns = {
                Images.Thumbnails._ID, Images.Thumbnails.IMAGE_ID,
                Images.Thumbnails.DATA};
        try {

            cursor = resolver.query(
                    Images.Thumbnails.EXTERNAL_CONTENT_URI,
                    thumbnailColumns, null, null, null);

            readThumbnailPaths(cursor);

        } catch (Exception e) {
            logger.log(e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Maps each thumbnail row's image id to its file path, turning the int id into a string so it
     * matches the string _ID read in loadImages: image 42 becomes key "42". A later row for the
     * same image overwrites an earlier one.
     */
    private void readThumbnailPaths(Cursor cursor) {
        if (cursor == null) {
            return;
        }
        try {
            if (cursor.moveToFirst()) {

                int thumbID = cursor.getColumnIndex(Images.Thumbnails._ID);
                int imageID = cursor.getColumnIndex(Images.Thumbnails.IMAGE_ID);
                int dataID = cursor.getColumnIndex(Images.Thumbnails.DATA);

                do {
                    cursor.getInt(thumbID);
                    int imageIDVal = cursor.getInt(imageID);
                    String dataIDVal = cursor.getString(dataID);
                    imagePaths.put("" + imageIDVal, dataIDVal);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            logger.log(e.getMessage());
        }
    }

    /**
     * Queries the audio album table, with the same log-and-close handling as loadThumbnails.
     */
    private void loadAlbums() {

        Cursor cursor = null;
        String[] albumColumns = {Albums._ID, Albums.ALBUM,
                Albums.ALBUM_ART, Albums.ALBUM_KEY, Albums.ARTIST,
                Albums.NUMBER_OF_SONGS};
        try {

            cursor = resolver.query(Albums.EXTERNAL_CONTENT_URI,
                    albumColumns, null, null, null);

            readAlbums(cursor);

        } catch (Exception e) {
            logger.log(e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Turns each album row into a string map, mixing media store column names and plain keys; a
     * null cursor throws inside the try and is only logged.
     */
    private void readAlbums(Cursor cursor) {

        try {
            if (cursor.moveToFirst()) {

                int albumID = cursor.getColumnIndex(Albums._ID);
                int album = cursor.getColumnIndex(Albums.ALBUM);
                int albumArtID = cursor.getColumnIndex(Albums.ALBUM_ART);
                int albumKeyID = cursor.getColumnIndex(Albums.ALBUM_KEY);
                int artistID = cursor.getColumnIndex(Albums.ARTIST);
                int numofSongsID = cursor
                        .getColumnIndex(Albums.NUMBER_OF_SONGS);


                do {
                    int albumIDVal = cursor.getInt(albumID);
                    String albumOfSong = cursor.getString(album);
                    String albumArt = cursor.getString(albumArtID);
                    String albumKey = cursor.getString(albumKeyID);
                    String artistNameID = cursor.getString(artistID);
                    int noofsongsID = cursor.getInt(numofSongsID);
                    HashMap<String, String> hash = new HashMap<String, String>();

                    hash.put(Albums._ID, "" + albumIDVal);
                    hash.put(Albums.ALBUM, albumOfSong);
                    hash.put("albumArt", albumArt);
                    hash.put("albumKey", albumKey);
                    hash.put(Albums.ARTIST, artistNameID);
                    hash.put("numOfSongs",
                            "" + noofsongsID);
                    albumRows.add(hash);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            logger.log(e.getMessage());
        }

    }

     /**
      * Set only after a scan completes, so a failed or empty-cursor load is attempted again on the
      * next request.
      */
     boolean loaded = false;

    /**
     * Rebuilds albumsByBucket from the image table: thumbnails first, then the recent album, then
     * one pass over all images grouping them by bucket.
     */
    private void loadImages() {

        Cursor cursor = null;

        // Old albums are dropped so a reload does not double the counts.
        albumsByBucket.clear();
        try {
            loadThumbnails();
            String[] imageColumns = {Images.Media._ID, Images.Media.BUCKET_ID,
                    Images.Media.PICASA_ID, Images.Media.DATA,
                    Images.Media.DISPLAY_NAME, Images.Media.TITLE,
                    Images.Media.SIZE, Images.Media.BUCKET_DISPLAY_NAME};

            Album recentPhoto = new Album();
            // The name comes from the same string resource that getAlbums compares against to sort
            // this album first.
            recentPhoto.name = context.getString(R.string.recent_photo);
            recentPhoto.images = new ArrayList<Image>();
            recentPhoto.id = RECENT_PHOTO_ID;
            albumsByBucket.put(RECENT_PHOTO_ID, recentPhoto);

            cursor = resolver.query(
                    Images.Media.EXTERNAL_CONTENT_URI, imageColumns,
                    null, null, "date_modified desc");
            // With no cursor only the empty recent album remains, and loaded stays false.
            if (cursor == null) return;
            if (cursor.moveToFirst()) {
                // A missing column throws here; the catch below ends the load without setting
                // loaded.
                int photoIDIndex = cursor
                        .getColumnIndexOrThrow(Images.Media._ID);

                int photoDataIndex = cursor
                        .getColumnIndexOrThrow(Images.Media.DATA);

                int photoAlbumIndex = cursor
                        .getColumnIndexOrThrow(Images.Media.BUCKET_DISPLAY_NAME);

                int bucketIdIndex = cursor
                        .getColumnIndexOrThrow(Images.Media.BUCKET_ID);

                cursor.getCount();

                do {

                    String photoID = cursor.getString(photoIDIndex);
                    String photoPathImage = cursor
                            .getString(photoDataIndex);

                    String fullAlbum = cursor.getString(photoAlbumIndex);
                    String bucketId = cursor.getString(bucketIdIndex);

                    // Grouping uses bucket id, not display name, so two folders with the same name
                    // stay separate albums.
                    Album album = albumsByBucket.get(bucketId);
                    if (album == null) {
                        album = new Album();
                        albumsByBucket.put(bucketId, album);
                        album.images = new ArrayList<Image>();
                        album.name = fullAlbum;
                        album.id = bucketId;
                    }

                    album.imageCount++;

                    Image image = new Image();
                    image.setId(photoID);
                    image.setPath(photoPathImage);
                    // Null when the thumbnail table had no row for this image id.
                    image.setThumbnailPath(imagePaths.get(photoID));

                    album.images.add(image);
                    imagesByPath.put(photoPathImage, image);

                    // The recent album keeps only the 100 newest images
                    if (recentPhoto.images.size() < 100) {
                        recentPhoto.images.add(image);
                        recentPhoto.imageCount++;
                    }

                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            logger.log(ex.getMessage());
            // Returning here skips setting loaded.
            return;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }


        try {
            for (Map.Entry<String, Album> albumEntry : albumsByBucket.entrySet()) {
                Album album = albumEntry.getValue();
                for (int i = 0; i < album.images.size(); i++) {
                    Image image = album.images.get(i);
                }
            }
            // Reached only when the scan above did not fail, so a failed load is retried on the
            // next call.
            loaded = true;
        } catch (Exception ex) {
            logger.log(ex.getMessage());
        }
    }

    /**
     * The condition reduces to forceReload or not yet loaded. The result is a new list of the
     * shared Album objects, ordered recent album first, then camera albums, then by image count,
     * largest first. Any exception is logged and null is returned.
     */
    public List<Album> getAlbums(boolean forceReload) {
        try {
            if (forceReload || !forceReload && !loaded) {
                loadImages();
            }
            final List<Album> albums = new ArrayList<Album>(albumsByBucket.values());

            Collections.sort(albums, new Comparator() {
                @Override
                public int compare(Object lhs, Object rhs) {
                    return compareAlbums((Album)lhs,(Album)rhs);
                }
                public int compareAlbums(Album lhs, Album rhs) {
                    boolean lhsDefaultCameraSet = isCameraAlbum(lhs.name);
                    boolean rhsDefaultCameraSet = isCameraAlbum(rhs.name);
                    logger.logFormat("pic#name:%s, lhsDefaultCameraSet:%s", lhs.name, lhsDefaultCameraSet);
                    logger.logFormat("pic#name:%s, rhsDefaultCameraSet:%s", rhs.name, rhsDefaultCameraSet);
                    // Matched by name, so a bucket whose name equals the recent-album string would
                    // also sort first.
                    if (context.getString(R.string.recent_photo).equals(lhs.name)) {
                        return -1;
                    } else if (context.getString(R.string.recent_photo).equals(rhs.name)) {
                        return 1;
                    } else if (lhsDefaultCameraSet && !rhsDefaultCameraSet) {
                        return -1;
                    } else if (rhsDefaultCameraSet && !lhsDefaultCameraSet) {
                        return 1;
                    } else {
                        // Descending by count: albums of 5 and 12 images compare as 12 before 5;
                        // equal counts give 0.
                        return Integer.valueOf(rhs.imageCount).compareTo(lhs.imageCount);
                    }
                }
            });
            return albums;
        } catch (Exception ex) {
            logger.log(ex.getMessage());
            return null;
        }
    }

    /**
     * Case-insensitive substring test for an English or Chinese camera word; "DCIM Camera" lowers
     * to "dcim camera" and matches, while a null or empty name does not.
     */
    boolean isCameraAlbum(String album)  {
        boolean isCameraAlbum = false;
        if (album!=null) {
            if (album.isEmpty()) {
                isCameraAlbum = false;
            } else {
                album = album.toLowerCase();
                if (album.contains("camera")||album.contains("相机")) {
                    isCameraAlbum = true;
                } else  {
                    isCameraAlbum = false;
                }
            }

        } else {
            isCameraAlbum = false;
        }
        return isCameraAlbum;
    }


    /**
     * Looks up one image's file path by its id, passed as a selection argument. With no matching
     * row, moveToFirst leaves no row, getString throws, and the inner catch falls through to
     * return null; the cursor is closed either way.
     */
    private String queryImagePath(String imageID){
        try {
            String[] imageColumns = {Images.Media._ID, Images.Media.DATA};
            Cursor cursor = resolver.query(Images.Media.EXTERNAL_CONTENT_URI, imageColumns, Images.Media._ID + "=?", new String[]{imageID}, null);
            if (cursor!=null) {
                try {
                    cursor.moveToFirst();
                    return cursor.getString(cursor.getColumnIndex(Images.Media.DATA));
                } catch (Exception ex) {
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception ex) {
            logger.log(ex.getMessage());
        }
        return null;

    }

    /**
     * The id must be a bucket id or RECENT_PHOTO_ID present after loading. The cast holds because
     * every album's list is created as an ArrayList, and the list returned is the album's own, not
     * a copy.
     */
    public ArrayList<Image> getAlbumImages(String id) {
        if (!loaded) {
            loadImages();
        }
        Album album = albumsByBucket.get(id);
        return (ArrayList<Image>)album.images;
    }


    /**
     * Image does not override equals, so contains matches the same object only; adding an image
     * twice does nothing and tells no listener.
     */
    public void select(Image image) {
        if(!selectedImages.contains(image)) {
            selectedImages.add(image);

            if (listener != null) {
                listener.onSelectionChanged(image);
            }
        }
    }


    /**
     * The listener is told even when the image was not in the list.
     */
    public void deselect(Image image) {
        selectedImages.remove(image);

        if(listener != null) {
            listener.onSelectionChanged(image);
        }
    }


    public List<Image> getSelected() {
        return selectedImages;
    }


    /**
     * True once the count meets the limit: with a maximum of 9 and 9 picked it is true, and a
     * maximum of 0 makes it true even with nothing picked.
     */
    public boolean isMaximumReached() {
        return selectedImages.size() >= maximumSelection;
    }


    public void setMaximumSelection(int max) {
        maximumSelection = max;
    }
    public int getMaximumSelection() {
        return maximumSelection;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }


    /**
     * Clears the selection and drops the shared instance, so the next getInstance builds a new
     * repository that reloads images and goes back to a maximum of one; code still holding this
     * object keeps its maps.
     */
    public void reset() {
        selectedImages.clear();
        instance = null;
    }

    /**
     * Called with the image whose selection changed, after the list has been updated.
     */
    public interface SelectionListener {

        void onSelectionChanged(Image image);
    }
}
