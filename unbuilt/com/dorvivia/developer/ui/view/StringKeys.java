package com.dorvivia.developer.ui.view;

public abstract class StringKeys {
   /**
    * Built once when the class loads and shared by every reader.
    */
   public static final TaskQueue keys = TaskQueue.create("nm", "r", "hd");
}
