/*
 * Walks HTML nodes, writing each to the secondary output and deciding where to call indent.
 * isBreakBoundary classifies nodes as breaking or not. needsSpace builds on it by also checking
 * the previous non-blank sibling and the parent, and the head and tail callbacks indent before the
 * nodes it accepts. pendingSpace is shared state: while it is on, every indent is skipped and text
 * gets no flags, until tailElement closes the outermost option-64 element.
 */
package unnamed;

public class SpaceHandlingVisitor extends SnapshotPool {
	public boolean pendingSpace = false;

	/**
	 * br and block-level elements break, and elements whose tag has option bit 1 do not. Otherwise
	 * a child of the document breaks, and any other element breaks when one of its last five child
	 * elements is block-level or lacks bit 1. Non-elements, including null, never break.
	 */
	public boolean isBreakBoundary(HtmlNode node) {

		if(node instanceof HtmlElement element) {
			if (!element.hasTag("br")) {

				if (element.isBlockLevel()) {
					return  true;
				}

				if ((element.tag.options & 1) != 0) return false;

				if (element.parent instanceof HtmlDocument) {
					return  true;
				}

				HtmlElement sibling = element.lastChild();
				int count = 0;

				while (count < 5) {
					if (sibling == null) break;

					if(sibling.isBlockLevel() || (sibling.tag.options & 1) == 0) return true;

					sibling = sibling.previousElement();
					count++;
				}

				return false;
			}

			return true;
		}

		return false;
	}

	@Override
	public final void headElement(HtmlElement element, int count) {
		if (needsSpace(element)) indent(count);
		element.writeHead((Output) secondary, (Config) tertiary);
		// Flag 64 starts a suppression span that stays on until tailElement clears it.
		if (element.tag.hasOption(64)) pendingSpace = true;
	}

	@Override
	public final void headLeaf(LeafNode run, int count) {
		if (needsSpace(run)) indent(count);
		run.writeHead((Output) secondary, (Config) tertiary);
	}

	@Override
	public final void tailElement(HtmlElement element, int count) {
		HtmlNode first = element.firstChild();
		while (isWhitespaceText(first)) first = first.nextSibling();
		if (needsSpace(first)) indent(count);
		element.writeTail((Output) secondary, (Config) tertiary);
		if (pendingSpace && element.tag.hasOption(64)) {
			HtmlElement parent = element.parent;
			// An option-64 ancestor means the span is still open, so only the outermost such
			// element clears pendingSpace.
			while (parent != null) {
				if ((parent.tag.options & 0x40) != 0) return;
				parent = parent.parent;
			}
			pendingSpace = false;
		}
	}

	public boolean needsSpace(HtmlNode node) {
		// null, the root and whitespace text never get space, and neither does anything inside a
		// suppression span.
		if (node == null || node == primary) return false;
		if (pendingSpace) return false;
		if (isWhitespaceText(node)) return false;

		if(isBreakBoundary(node)) return true;

		HtmlNode prev = node.previousSibling();
		while (isWhitespaceText(prev)) prev = prev.previousSibling();
		if(isBreakBoundary(prev)) return true;

		HtmlElement parent = node.parent;
		if(!isBreakBoundary(parent) || parent.tag.hasOption(8)) return false;

		// Only decide once a non-text child shows up among the parent's first five children.
		HtmlNode sibling = parent.firstChild();
		int count = 0;
		while (count < 5 && sibling != null) {
			if (!(sibling instanceof TextNode)) {
				// Since a breaking prev already returned above, this holds only when there is no
				// previous sibling or it is neither text nor an element.
				return prev == null || (!(prev instanceof TextNode) && !(prev instanceof HtmlElement && !isBreakBoundary(prev)));
			}
			sibling = sibling.nextSibling();
			count++;
		}

		return false;
	}

	@Override
	public final void headText(TextNode node, int flag, int count) {
		// Flags stay 0 inside a suppression span and otherwise start at 4. When the parent breaks,
		// 8 is added if prev is absent or is a non-text node that needs space and is not an inline
		// element, so a first child gets 12.
		int flags = 0;
		if (!pendingSpace) {
			boolean insideBoundary = isBreakBoundary(node.parent);
			flags = 4;

			if (insideBoundary) {
				HtmlNode prev = node.previousSibling();
				HtmlNode next = node.nextSibling();

				if ((!(prev instanceof HtmlElement) || isBreakBoundary(prev))
						&& (prev == null || !(prev instanceof TextNode) && needsSpace(prev))) {
					flags = 12;
				}

				// 16 is added when there is no next node, when next is a non-text node that needs
				// space, or when the next non-blank text begins with an ideographic code point.
				if (next != null && (next instanceof TextNode || !needsSpace(next))) {
					while (isWhitespaceText(next)) next = next.nextSibling();
					if(next instanceof TextNode && Character.isIdeographic(
							((TextNode) next).getText().codePointAt(0))) flags |= 16;
				} else flags |= 16;
			}

			// Only non-blank text inside a breaking parent that needsSpace accepts is indented.
			if (!StringUtils.isBlank(node.getText()) && isBreakBoundary(node.parent) && needsSpace(node)) {
				indent(count);
			}
		}

		super.headText(node, flags, count);
	}

	public static boolean isWhitespaceText(HtmlNode node) {
		return (node instanceof TextNode text) && StringUtils.isBlank(text.getText());
	}

	public SpaceHandlingVisitor(Object root, Object style, Object options, int mode) {
		super(root, style, options, mode);
	}
}
