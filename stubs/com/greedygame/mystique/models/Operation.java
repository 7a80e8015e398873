// Stand-in for the GreedyGame SDK X ad SDK's Mystique templates (not served): one drawing operation of a layer.
package com.greedygame.mystique.models;

public final class Operation {
}
