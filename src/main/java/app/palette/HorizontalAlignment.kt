/*
 * Lists horizontal alignments, each holding a lowercase string equal to its JsonName annotation.
 */
package app.palette

import app.json.annotation.JsonName

enum class HorizontalAlignment(val value: String) {
    @JsonName(name = "center") CENTER("center"),
    @JsonName(name = "left") LEFT("left"),
    @JsonName(name = "right") RIGHT("right");

    companion object
}
