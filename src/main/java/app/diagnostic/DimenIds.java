/*
 * Exposes the four card padding dimension resource ids as int constants. The values are resource
 * ids, not pixel sizes, and must be resolved through Resources.
 */
package app.diagnostic;

/**
 * Content padding of the cards in the fail summary list.
 */
public final class DimenIds {
    public static final int cardPaddingLeft = R.dimen.card_padding_left;

    public static final int cardPaddingTop = R.dimen.card_padding_top;

    public static final int cardPaddingRight = R.dimen.card_padding_right;

    public static final int cardPaddingBottom = R.dimen.card_padding_bottom;
}
