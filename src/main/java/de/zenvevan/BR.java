package de.zenvevan;

/**
 * The data-binding variable ids of the app's layouts (what the data binding compiler writes as
 * BR): 0 stands for every property, imageStringUrl is thumb_image_view's variable.
 */
public class BR {
  public static final int _all = 0;

  public static final int imageStringUrl = 1;
}
