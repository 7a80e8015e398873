/*
 * Lists vertical alignments, each holding a lowercase string equal to its JsonName annotation.
 */
package app.palette

import app.json.annotation.JsonName

enum class VerticalAlignment(val value: String) {
    @JsonName(name = "center") CENTER("center"),
    @JsonName(name = "top") TOP("top"),
    @JsonName(name = "bottom") BOTTOM("bottom");

    companion object
}
