/*
 * Holds the look of a tab strip: tab width, unselected and selected text colors, text size, and an
 * indicator line's color, width and height, each read and written through plain getters and
 * setters. getColor picks one of the two text colors from a selection flag.
 */
package com.ixvera.base.widget.tabandviewpage.model;

public class TabConfig{


     /**
      * Line width, line height and tab width start at -1, while the colors and the text size start
      * at 0. The class itself never checks for -1.
      */
     private int lineWidth = -1;
     private int lineHeight = -1;
     private int tabWidth = -1;
     private int tabColor;
     private int tabSelectorColor;
     private float tabTextSize;
     private int lineColor;


     public int getTabWidth()
     {
          return tabWidth;
     }

     public void setTabWidth(int tabWidth)
     {
          this.tabWidth = tabWidth;
     }

     public int getTabColor()
     {
          return tabColor;
     }

     public void setTabColor(int tabColor)
     {
          this.tabColor = tabColor;
     }

     public int getTabSelectorColor()
     {
          return tabSelectorColor;
     }

     public void setTabSelectorColor(int tabSelectorColor)
     {
          this.tabSelectorColor = tabSelectorColor;
     }

     public float getTabTextSize()
     {
          return tabTextSize;
     }

     public void setTabTextSize(float tabTextSize)
     {
          this.tabTextSize = tabTextSize;
     }

     public int getLineColor()
     {
          return lineColor;
     }

     public void setLineColor(int lineColor)
     {
          this.lineColor = lineColor;
     }

     public int getLineWidth()
     {
          return lineWidth;
     }

     public void setLineWidth(int lineWidth)
     {
          this.lineWidth = lineWidth;
     }

     public int getLineHeight()
     {
          return lineHeight;
     }

     public void setLineHeight(int lineHeight)
     {
          this.lineHeight = lineHeight;
     }


     /**
      * For example, true returns tabSelectorColor and false returns tabColor.
      */
     public int getColor(boolean isSelector){
          return isSelector?tabSelectorColor:tabColor;
     }
}
