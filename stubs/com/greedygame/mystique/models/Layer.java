// Stand-in for the GreedyGame SDK X ad SDK's Mystique templates (not served): one layer of a template, with its drawing operations.
package com.greedygame.mystique.models;

import java.util.List;

public final class Layer {
    public List<Operation> operations;
}
