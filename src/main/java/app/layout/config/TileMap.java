/*
 * Holds the data for a tile map: public size, level and index fields, plus a Metrics group of
 * seven nested records that each hold the same three ints, step, lower and upper, in differing
 * declaration order.
 */
package app.layout.config;

public class TileMap {
    public Metrics metrics;
    public int minLevel = 2;
    public int maxSpan = 2;
    /**
     * Starts at -1, below any zero-based index, as lastColumn also does.
     */
    public int lastRow = -1;

    public int lastColumn = -1;
    public int height;
    public int width;
    public int startIndex = 1;
    /**
     * Starts at 0 while startIndex starts at 1, so the start begins one past the end.
     */
    public int endIndex = 0;
    public int depth;
    public int level;
    /**
     * Every field here starts null, so each nested record must be assigned before its ints are
     * read.
     */
    public static class Metrics {
        public Margin margin;
                public Stride stride;
                        public Anchor anchor;

        public Offset offset;
        public Extent extent;
        public Padding padding;
        public Bounds bounds;
    }
    public static class Margin {
        public int step;
                public int upper;
                        public int lower;
    }
    public static class Stride {
        public int lower;
                public int step;
                        public int upper;
    }
    public static class Anchor {
        public int upper;
                public int lower;
                        public int step;
    }
    public static class Offset {
        public int step;
                public int lower;
                        public int upper;
    }
    public static class Extent {
        public int step;
                public int upper;
                        public int lower;
    }
    public static class Padding {
        public int lower;
                public int step;
                        public int upper;
    }
    public static class Bounds {
        public int upper;
                public int step;
                        public int lower;
    }
}
