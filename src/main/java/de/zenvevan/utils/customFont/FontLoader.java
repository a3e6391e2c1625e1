package de.zenvevan.utils.customFont;

import android.content.Context;
import android.graphics.Typeface;

import de.zenvevan.utils.ApplicationProvider;
import de.zenvevan.utils.Utility;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;

import timber.log.Timber;

public final class FontLoader {

    private static final String ASSETS_FONTS_BASE_PATH = "fonts";

    private static final String NORMAL = "-normal";
    private static final String BOLD = "-bold";
    private static final String ITALIC = "-italic";


    /**
     * Keys are Typeface style constants as text, so a registered key "roboto" plus BOLD looks up
     * "roboto-bold".
     */
    static HashMap<String, String> sFontStyleVariant = new HashMap<String, String>() {
        {
            put(String.valueOf(Typeface.NORMAL), NORMAL);
            put(String.valueOf(Typeface.BOLD), BOLD);
            put(String.valueOf(Typeface.ITALIC), ITALIC);
            put(String.valueOf(Typeface.BOLD_ITALIC), "-bold-italic");
        }
    };


    // cache for loaded typefaces
    private static final Hashtable<String, Typeface> fontsCache = new Hashtable<>();


    /**
     * Load the {@link Typeface} from the assets path specified by fontPath.
     *
     * @param fontPath Font name to fetch typeface from.
     * @return Returns typeface if it is available otherwise null.
     */
    public static Typeface loadFontFromAssets(String fontPath) {

        if (Utility.INSTANCE.isNullOrEmpty(fontPath))
            return null;


        // Holding the cache lock makes check-and-create atomic, so each path is created at most
        // once.
        synchronized (fontsCache) {
            if (!fontsCache.containsKey(fontPath)) {
                Typeface t;
                try {
                    t = Typeface.createFromAsset(ApplicationProvider.context().getAssets(), fontPath);
                    // Only successful loads are cached, so a failed path is tried again on the
                    // next call.
                    fontsCache.put(fontPath, t); // stored in Cache now
                } catch (Exception e) {
                    Timber.tag("FONT").e("Could not get typeface '" + fontPath + "' because "
                            + e.getMessage());
                    return null;
                }
            }
            return fontsCache.get(fontPath);
        }


    }


    /**
     * FOR INTERNAL USE ONLY
     * This will give you the names of all the files available in the given assets directory.
     *
     * @param fontsBasePath Name of the specific directory at internal path.
     * @return Returns String[] as list of available files.
     * @throws IOException
     */
    private static String[] listAssetFiles(String fontsBasePath, Context context) throws IOException {
        String[] list;
        list = context.getAssets().list(fontsBasePath);
        return list;
    }


    /**
     * Hash map custom fonts file name as font key and actual pathName as Value.
     */
    private static final HashMap<String, String> sAllCustomFontsNames = new HashMap<>();

    /**
     * Register all the custom fonts available in the assets fonts directory when the application starts.
     *
     * @param context Context for the applications.
     */
    public static void configureApplicationFonts(Context context) {
        // Keys drop the extension, so "fonts/roboto-bold.ttf" is registered as "roboto-bold";
        // files sharing a base name overwrite each other, the later listed one winning.
        String pathName = "", assetDir = ASSETS_FONTS_BASE_PATH;
        try {
            String[] files_list = listAssetFiles(assetDir, context);
            for (String file : files_list) {
                /* Use the Standard file path */
                pathName = ASSETS_FONTS_BASE_PATH + '/' + file;
                String key = Utility.INSTANCE.getFileNameWithoutExtension(file);
                sAllCustomFontsNames.put(key, pathName
                );
                Timber.e("Fonts" + file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Load the custom fonts family based on the given fontKey and style.
     *
     * @param fontKey    Font name to be applied for.
     * @param styleIndex Style for  the given font to be applied.
     * @return Returns typeface.
     */
    public static Typeface getTypefaceUsingFontKey(String fontKey, int styleIndex) {

        if (Utility.INSTANCE.isNullOrEmpty(fontKey))
            return null;

        String styleName = sFontStyleVariant.get(String.valueOf(styleIndex));

        String fontPath = sAllCustomFontsNames.get(fontKey + styleName);

        // check if exists
        return fontPath == null ? configureAndLoadDefaultFont(styleName) : loadFontFromAssets(fontPath);

    }

    /**
     * Return the default fall back font.
     *
     * @param style Style suffix of the requested font.
     * @return Typeface as default fonts
     */
    private static Typeface configureAndLoadDefaultFont(final String style) {
        // The default is looked up under the style suffix followed by "-normal".
        return loadFontFromAssets(sAllCustomFontsNames.get(style + NORMAL));
    }


}
