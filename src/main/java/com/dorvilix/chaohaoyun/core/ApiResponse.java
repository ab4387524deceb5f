/*
 * Plain data holders for a decoded API response: a top-level code, message, data and tip, a list of
 * items, and nested status and detail objects. A separate ApiPayload shape holds a header, body,
 * footer and extras. Fields are public and mutable and carry no logic, so any field absent from
 * the input keeps its Java default of 0, false or null.
 */
package com.dorvilix.chaohaoyun.core;

import java.util.ArrayList;

public class ApiResponse<T> {
  public int code;
  public String message;
  public T data;
  public String tip;
  /**
   * Raw ArrayList: the element type is not declared, so readers must cast each element.
   */
  public ArrayList items;
  public StatusInfo extra;
  public ResponseDetail detail;

  public static class StatusInfo {
    public int code;
  }

  /**
   * A flat set of numeric, boolean and string fields; none is validated or tied to another here.
   */
  public static class ResponseDetail {
    public int total;
    public ArrayList entries;
    public double weight;
    public boolean active;
    public String label;
    public double ratio;
    public int status;
    public double amount;
    public int rank;
    public String url;
    public int count;
    public double scaleX;
    public int id;
    public boolean enabled;
    public int width;
    public double minValue;
    public int offset;
    public int type;
    public double maxValue;
    public double factor;
    public boolean selected;
    public long timestamp;
    public double progress;
    public int size;
    public boolean checked;
    public double rate;
    public int left;
    public double score;
    public int height;
    public String description;
    public boolean visible;
    public int top;
    public int right;
    public double scaleY;
    public boolean expanded;

    public static class DetailRecord {
      public ArrayList rows;
      public int total;
    }
  }
  
  /**
   * Static nested class, so it can be created without an ApiResponse instance; no ApiResponse
   * field holds one.
   */
  public static class ApiPayload {
    public int count;
    public PayloadHeader header;
    public double amount;
    public PayloadBody body;
    public FooterInfo footer_info;
    public PayloadExtras extras;
    
    public static class PayloadHeader {
      public String title;
      public int id;
      public String subtitle;
    }
    
    public static class PayloadBody {
      public String body_title;
      public int body_count;
      public ArrayList entries;
      public String body_text;
      public ArrayList nodes;
      
      public static class BodyEntry {
        public int entry_text;
        public String entry_id;
        public int entry_level;
      }
      
      public static class BodyNode {
        public NodeRefName node_ref;
        public String node_text;
        
        public static class NodeRefName {
          public String ref_name;
        }
      }
    }
    
    public static class FooterInfo {
      public String footer_text;
      public FooterLink footer_link;
      
      public static class FooterLink {
        public String link_url;
      }
    }
    
    public static class PayloadExtras {
      /**
       * Four untyped lists; like items, they do not declare their element types.
       */
      public ArrayList extra_c;
      public ArrayList extra_b;
      public ArrayList extra_a;
      public ArrayList extra_d;
    }
  }
}
