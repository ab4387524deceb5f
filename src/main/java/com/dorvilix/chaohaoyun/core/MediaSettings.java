/*
 * Plain holder of media-related settings in which every field is public and mutable. Each field
 * has a matching getter but no setter, so callers set values by writing the fields directly.
 * Nothing validates the numbers, so pairs such as startPos and endPos, or minSize and maxSize, are
 * not kept in any order here. Reads and writes are unsynchronized, so sharing one instance across
 * threads needs coordination outside this class.
 */
package com.dorvilix.chaohaoyun.core;

public class MediaSettings {
    public int index;
    public int count;
    public int total;
    public int offset;
    public String title;
    public int limit;
    public int startPos;
    public int endPos;
    public int step;
    /**
     * Explicitly set to false, which is also the Java default; every other field starts at 0,
     * false or null until a caller assigns it.
     */
    public boolean ready = false;
    public int batchSize;
    public int flags;
    public String label;
    public int mode;
    public int scale;
    public int depth;
    public String name;
    public int level;
    public int rank;
    public int score;
    public int weight;

    /**
     * The boolean flags from enabled to expanded start false and are read through is-prefixed
     * getters.
     */
    public boolean enabled;
    public boolean visible;
    public boolean locked;
    public boolean pinned;
    public boolean active;
    public int maxSize;
    public boolean expanded;
    public int minSize;
    public String tag;
    public int queueLength;

    public int width;
    public int radius;
    public int lineCount;
    public int hue;
    /**
     * The four int array fields (colors, extras, gridSizes, values) start null, and nothing in
     * this class allocates them.
     */
    public int[] colors;
    public int bitrate;
    public int frameRate;
    public int[] extras;
    public int weightCount;
    public int borderSize;
    public int zoom;
    public int yOffset;
    public int alpha;
    public int extent;
    public int[] gridSizes;
    public int fontSize;
    public int density;
    public int sampleCount;
    public int[] values;
    public int unitSize;
    public int tileSize;
    public int quality;

    // Getters

    public int getIndex() {
        // Each getter only returns its field and has no side effects, so calling one never changes
        // state.
        return index;
    }

    public int getCount() {
        return count;
    }

    public int getTotal() {
        return total;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * May return null, because title, label, name and tag are never assigned by this class.
     */
    public String getTitle() {
        return title;
    }

    public int getLimit() {
        return limit;
    }

    public int getStartPos() {
        return startPos;
    }

    public int getEndPos() {
        return endPos;
    }

    public int getStep() {
        return step;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public int getFlags() {
        return flags;
    }

    public String getLabel() {
        return label;
    }

    public int getMode() {
        return mode;
    }

    public int getScale() {
        return scale;
    }

    public int getDepth() {
        return depth;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public int getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Reports the only field with an explicit initializer; it stays false until a caller assigns
     * ready.
     */
    public boolean isReady() {
        return ready;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isActive() {
        return active;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public int getMinSize() {
        return minSize;
    }

    public String getTag() {
        return tag;
    }

    public int getQueueLength() {
        return queueLength;
    }

    public int getWidth() {
        return width;
    }

    public int getRadius() {
        return radius;
    }

    public int getLineCount() {
        return lineCount;
    }

    public int getHue() {
        return hue;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that changes its elements changes
     * this holder; the same holds for getExtras, getGridSizes and getValues.
     */
    public int[] getColors() {
        return colors;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int[] getExtras() {
        return extras;
    }

    public int getWeightCount() {
        return weightCount;
    }

    public int getBorderSize() {
        return borderSize;
    }

    public int getZoom() {
        return zoom;
    }

    public int getYOffset() {
        return yOffset;
    }

    public int getAlpha() {
        return alpha;
    }

    public int getExtent() {
        return extent;
    }

    public int[] getGridSizes() {
        return gridSizes;
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getDensity() {
        return density;
    }

    public int getSampleCount() {
        return sampleCount;
    }

    public int[] getValues() {
        return values;
    }

    public int getUnitSize() {
        return unitSize;
    }

    public int getTileSize() {
        return tileSize;
    }

    public int getQuality() {
        return quality;
    }
}
