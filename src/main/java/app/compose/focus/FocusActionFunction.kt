/*
 * Bundles many no-argument actions behind one function object, and `caseIndex` picks which one
 * runs on the bound `receiver`. The actions include content-capture setup, clearing or taking
 * host-view focus, dispatcher calls, view-model commands, a conditional callback, and a focus
 * invalidation pass. The pass (case 13) drains the tracker's three group-and-slot sets in a fixed
 * order. First, properties nodes add the focus targets they reach. Next, event nodes get a
 * recomputed focus state unless one of their targets is already queued. Last, each queued target
 * is revalidated, and only then does the tracker's `onChangesApplied` callback run.
 */
package app.compose.focus

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import contentcapture.ContentCaptureApi29
import contentcapture.ContentCaptureApi30
import contentcapture.ContentCaptureSessionHolder
import dispatch.Dispatcher
import errors.Preconditions
import focusnodes.FocusEventNode
import focusnodes.FocusEvents
import focusnodes.FocusInvalidationTracker
import focusnodes.FocusPropertiesNode
import focusnodes.FocusStatus
import focusnodes.FocusTargetNode
import functions.ComposeFunction0
import kotlin.jvm.internal.j_2
import modifier.ModifierNode
import nodes.DelegatingNode
import nodes.NodeTraversal
import vector.GrowableArray

/**
 * `caseIndex` selects the branch in `invoke`; the `receiver` must be of the type that branch casts
 * to, or the cast throws `ClassCastException`.
 */
class FocusActionFunction(arity: Int, receiver: Any?, javaClass: Class<*>?, name: String?, signature: String?, flags: Int, val caseIndex: Int) :
	j_2(arity, flags, javaClass, receiver, name, signature), ComposeFunction0 {
	
	override fun invoke(): Any? {
		when (caseIndex) {
			0 -> {
				val view = receiver as View
				// The importance call runs only on API 30 and up, while the session lookup needs
				// only API 29. Below API 29 the result is null, and it is also null when the view
				// has no session.
				if (Build.VERSION.SDK_INT >= 30) ContentCaptureApi30.setImportance(view, 1)
				return if (Build.VERSION.SDK_INT >= 29) {
					val contentCaptureSession: ContentCaptureSession? = ContentCaptureApi29.getSession(view)
					if (contentCaptureSession != null) ContentCaptureSessionHolder(contentCaptureSession, view) else null
				} else null
			}
			1 -> {
				val composeHostView = receiver as app.compose.focus.ComposeHostView
				// Calls `clearFocus` only when the view itself or a descendant holds focus, so an
				// unfocused view is left alone.
				if (composeHostView.isFocused || composeHostView.hasFocus()) {
					composeHostView.clearFocus()
				}
				return Unit
			}
			2 -> {
				return (receiver as app.compose.focus.ComposeHostView).takeFocus()
			}
			3 -> {
				// Cases 3 and 4 do the same thing: both call `dispatch` on the receiver.
				val dispatcher = receiver as Dispatcher
				dispatcher.dispatch()
				Unit
			}
			4 -> {
				val dispatcher = receiver as Dispatcher
				dispatcher.dispatch()
				Unit
			}
			5 -> {
				(receiver as com.melrorex.app.presentation.screen.applock.AppLockViewModel).clearPin()
				Unit
			}
			6 -> {
				(receiver as com.melrorex.app.presentation.screen.conversations.ConversationDetailViewModel).markAllRead()
				Unit
			}
			7 -> {
				(receiver as com.melrorex.app.presentation.screen.detail.NotificationDetailViewModel).toggleStar()
				Unit
			}
			8 -> {
				(receiver as com.melrorex.app.presentation.screen.detail.NotificationDetailViewModel).delete()
				Unit
			}
			9 -> {
				(receiver as com.melrorex.app.presentation.screen.export.ExportViewModel).backupNow()
				Unit
			}
			10 -> {
				(receiver as com.melrorex.app.presentation.screen.export.ExportViewModel).restoreLatestBackup()
				Unit
			}
			11 -> {
				(receiver as com.melrorex.app.presentation.screen.export.ExportViewModel).shareLastExport()
				Unit
			}
			12 -> {
				(receiver as com.melrorex.app.presentation.screen.keywords.KeywordAlertsViewModel).addKeyword()
				Unit
			}
			13 -> {
				val tracker = receiver as FocusInvalidationTracker
				val propertiesNodes = tracker.propertiesNodes
				val propertiesElements = propertiesNodes.elements
				val propertiesMetadata = propertiesNodes.metadata
				val propertiesLastGroup = propertiesMetadata.size - 2
				val targetNodes = tracker.targetNodes
				// Collect the focus targets reachable from every invalidated properties node.
				// Each metadata byte below 0x80 marks an occupied slot of its group.
				if (propertiesLastGroup >= 0) {
					var group = 0
					while (true) {
						var slots = propertiesMetadata[group]
						// The mask test rejects a whole group at once when its metadata word shows
						// no occupied slot, so empty groups cost one comparison.
						if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
							// Only the last group is cut to 7 slots. For example, if metadata has
							// 3 words, the last group is 1: group 0 scans 8 slots and group 1
							// scans 7, because the inverted difference is -1 only when group
							// equals the last group.
							val slotCount = 8 - ((group - propertiesLastGroup).inv() ushr 31)
							for (slot in 0 until slotCount) {
								if ((slots and 0xffL) < 128L) {
									// The element index is group times 8 plus slot, so group 1,
									// slot 2 reads element 10.
									val propertiesNode = (propertiesElements[(group shl 3) + slot] as FocusPropertiesNode) as ModifierNode
									// Detached properties nodes contribute no targets, but they
									// are still dropped when the set is cleared.
									if (propertiesNode.getNode().isAttached()) {
										var node: ModifierNode? = propertiesNode.getNode()
										var stack: GrowableArray<ModifierNode>? = null
										// This walk visits the node itself and its delegates that
										// carry bit `0x400`. When there is a single match, the
										// walk moves to it without using the stack. When there are
										// several matches, all of them are pushed and later popped
										// one by one.
										while (node != null) {
											if (node is FocusTargetNode) {
												targetNodes.add(node)
											} else if ((node.`getKindSet$ui_release`() and 0x400) != 0 && node is DelegatingNode) {
												var delegate = node.firstDelegate
												var count = 0
												while (delegate != null) {
													if ((delegate.`getKindSet$ui_release`() and 0x400) != 0) {
														if (++count == 1) {
															node = delegate
														} else {
															if (stack == null) {
																stack = GrowableArray(arrayOfNulls<ModifierNode>(16))
															}
															// On the second match, the first match held in
															// `node` is moved onto the stack so that both are
															// visited, and `node` is nulled so the pop below
															// takes over.
															if (node != null) {
																stack.add(node)
																node = null
															}
															stack.add(delegate)
														}
													}
													delegate = delegate.`getChild$ui_release`()
												}
												// With exactly one matching delegate, the loop
												// continues with that delegate instead of popping.
												if (count == 1) {
													continue
												}
											}
											node = NodeTraversal.popOrNull(stack)
										}
										// This check runs after the delegate walk, so a node
										// detached during that walk fails here rather than being
										// traversed.
										if (!propertiesNode.getNode().isAttached()) {
											throw IllegalStateException("visitChildren called on an unattached node")
										}
										val branches = GrowableArray(arrayOfNulls<ModifierNode>(16))
										val firstChild = propertiesNode.getNode().`getChild$ui_release`()
										// When the node has no direct child, its children are
										// added via `addChildren` instead.
										if (firstChild == null) {
											NodeTraversal.addChildren(branches, propertiesNode.getNode())
										} else {
											branches.add(firstChild)
										}
										// This is a depth-first search over descendants, using
										// `branches` as a stack that pops the most recently added
										// entry.
										while (branches.isNotEmpty()) {
											val branch = branches.removeAt(branches.size - 1)
											// A subtree whose aggregate kind set lacks bit `0x400`
											// cannot contain a match, so only its children are
											// queued and the chain walk is skipped.
											if ((branch.`getAggregateChildKindSet$ui_release`() and 0x400) == 0) {
												NodeTraversal.addChildren(branches, branch)
												continue
											}
											var child: ModifierNode? = branch
											while (child != null) {
												if ((child.`getKindSet$ui_release`() and 0x400) != 0) {
													var childStack: GrowableArray<ModifierNode>? = null
													while (child != null) {
														if (child is FocusTargetNode) {
															targetNodes.add(child)
														} else if ((child.`getKindSet$ui_release`() and 0x400) != 0 && child is DelegatingNode) {
															var delegate = child.firstDelegate
															var count = 0
															while (delegate != null) {
																if ((delegate.`getKindSet$ui_release`() and 0x400) != 0) {
																	if (++count == 1) {
																		child = delegate
																	} else {
																		if (childStack == null) {
																			childStack = GrowableArray(arrayOfNulls<ModifierNode>(16))
																		}
																		if (child != null) {
																			childStack.add(child)
																			child = null
																		}
																		childStack.add(delegate)
																	}
																}
																delegate = delegate.`getChild$ui_release`()
															}
															if (count == 1) {
																continue
															}
														}
														child = NodeTraversal.popOrNull(childStack)
													}
													// Only the first node along a child chain that
													// carries the bit is expanded; the rest of that
													// chain is not walked.
													break
												}
												child = child.`getChild$ui_release`()
											}
										}
									}
								}
								// Shifting by 8 brings the next slot's metadata byte into the low
								// byte tested above.
								slots = slots shr 8
							}
							// A short slot count means this was the last group, so the scan stops.
							if (slotCount != 8) {
								break
							}
						}
						if (group == propertiesLastGroup) {
							break
						}
						group++
					}
				}
				// The properties set is cleared whether or not its nodes were attached.
				propertiesNodes.clear()
				val eventNodes = tracker.eventNodes
				val eventElements = eventNodes.elements
				val eventMetadata = eventNodes.metadata
				val eventLastGroup = eventMetadata.size - 2
				val invalidatedTargets = tracker.invalidatedTargets
				// Recompute the focus state reported to every invalidated event node
				if (eventLastGroup >= 0) {
					var group = 0
					while (true) {
						var slots = eventMetadata[group]
						if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
							val slotCount = 8 - ((group - eventLastGroup).inv() ushr 31)
							for (slot in 0 until slotCount) {
								if ((slots and 0xffL) < 128L) {
									val eventNode = eventElements[(group shl 3) + slot] as FocusEventNode
									val eventModifierNode = eventNode as ModifierNode
									val attached = eventModifierNode.getNode().isAttached()
									// The state defaults to Inactive. That value is sent to
									// detached nodes and to attached nodes that reach no focus
									// target.
									var state = FocusStatus.Inactive
									if (!attached) {
										eventNode.onFocusEvent(state)
									} else {
										var node: ModifierNode? = eventModifierNode.getNode()
										var hasMultipleTargets = false
										// `requiresUpdate` turns false as soon as a reached target
										// is already in `targetNodes`. That node's event is then
										// left to the target phase, and the target is recorded in
										// `invalidatedTargets` so the target phase refreshes it
										// even if its state is unchanged.
										var requiresUpdate = true
										var lastTarget: FocusTargetNode? = null
										var stack: GrowableArray<ModifierNode>? = null
										while (node != null) {
											if (node is FocusTargetNode) {
												val target: FocusTargetNode = node
												// Seeing a second target marks the node as having
												// several targets, which changes how its state is
												// computed below.
												if (lastTarget != null) {
													hasMultipleTargets = true
												}
												if (targetNodes.contains(target)) {
													invalidatedTargets.add(target)
													requiresUpdate = false
												}
												lastTarget = target
											} else if ((node.`getKindSet$ui_release`() and 0x400) != 0 && node is DelegatingNode) {
												var delegate = node.firstDelegate
												var count = 0
												while (delegate != null) {
													if ((delegate.`getKindSet$ui_release`() and 0x400) != 0) {
														if (++count == 1) {
															node = delegate
														} else {
															if (stack == null) {
																stack = GrowableArray(arrayOfNulls<ModifierNode>(16))
															}
															if (node != null) {
																stack.add(node)
																node = null
															}
															stack.add(delegate)
														}
													}
													delegate = delegate.`getChild$ui_release`()
												}
												if (count == 1) {
													continue
												}
											}
											node = NodeTraversal.popOrNull(stack)
										}
										if (!eventModifierNode.getNode().isAttached()) {
											throw IllegalStateException("visitChildren called on an unattached node")
										}
										val branches = GrowableArray(arrayOfNulls<ModifierNode>(16))
										val firstChild = eventModifierNode.getNode().`getChild$ui_release`()
										if (firstChild == null) {
											NodeTraversal.addChildren(branches, eventModifierNode.getNode())
										} else {
											branches.add(firstChild)
										}
										while (branches.isNotEmpty()) {
											val branch = branches.removeAt(branches.size - 1)
											if ((branch.`getAggregateChildKindSet$ui_release`() and 0x400) == 0) {
												NodeTraversal.addChildren(branches, branch)
											} else {
												var child: ModifierNode? = branch
												while (child != null) {
													if ((child.`getKindSet$ui_release`() and 0x400) != 0) {
														var childStack: GrowableArray<ModifierNode>? = null
														while (child != null) {
															if (child is FocusTargetNode) {
																val target: FocusTargetNode = child
																if (lastTarget != null) {
																	hasMultipleTargets = true
																}
																if (targetNodes.contains(target)) {
																	invalidatedTargets.add(target)
																	requiresUpdate = false
																}
																lastTarget = target
															} else if ((child.`getKindSet$ui_release`() and 0x400) != 0 && child is DelegatingNode) {
																var delegate = child.firstDelegate
																var count = 0
																while (delegate != null) {
																	if ((delegate.`getKindSet$ui_release`() and 0x400) != 0) {
																		if (++count == 1) {
																			child = delegate
																		} else {
																			if (childStack == null) {
																				childStack = GrowableArray(arrayOfNulls<ModifierNode>(16))
																			}
																			if (child != null) {
																				childStack.add(child)
																				child = null
																			}
																			childStack.add(delegate)
																		}
																	}
																	delegate = delegate.`getChild$ui_release`()
																}
																if (count == 1) {
																	continue
																}
															}
															child = NodeTraversal.popOrNull(childStack)
														}
														break
													}
													child = child.`getChild$ui_release`()
												}
											}
										}
										// With several targets, the state comes from
										// `FocusEvents.resolveState`; with exactly one, it is that
										// target's current state; with none, it stays Inactive.
										if (requiresUpdate) {
											if (hasMultipleTargets) {
												state = FocusEvents.resolveState(eventNode)
											} else if (lastTarget != null) {
												state = lastTarget.currentState()
											}
											eventNode.onFocusEvent(state)
										}
									}
								}
								slots = slots shr 8
							}
							if (slotCount != 8) {
								break
							}
						}
						if (group == eventLastGroup) {
							break
						}
						group++
					}
				}
				eventNodes.clear()
				// By this point `targetNodes` holds targets queued directly plus those found from
				// properties nodes in the first phase.
				val targetElements = targetNodes.elements
				val targetMetadata = targetNodes.metadata
				val targetLastGroup = targetMetadata.size - 2
				// Refresh every collected target and dispatch focus events when its state changed
				if (targetLastGroup >= 0) {
					var group = 0
					while (true) {
						var slots = targetMetadata[group]
						if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
							val slotCount = 8 - ((group - targetLastGroup).inv() ushr 31)
							for (slot in 0 until slotCount) {
								if ((slots and 0xffL) < 128L) {
									val target = targetElements[(group shl 3) + slot] as FocusTargetNode
									// Detached targets are skipped and then dropped by the clear
									// below.
									if (target.isAttached()) {
										// The state is read before `invalidateFocus` so a change
										// can be detected. Events are refreshed when the state
										// changed or when an event node deferred to this target.
										val previousState = target.currentState()
										target.invalidateFocus()
										if (previousState !== target.currentState() || invalidatedTargets.contains(target)) {
											FocusEvents.refreshFocusEvents(target)
										}
									}
								}
								slots = slots shr 8
							}
							if (slotCount != 8) {
								break
							}
						}
						if (group == targetLastGroup) {
							break
						}
						group++
					}
				}
				// Both target sets are emptied before `onChangesApplied` runs.
				targetNodes.clear()
				invalidatedTargets.clear()
				tracker.onChangesApplied.invoke()
				// All three sets were cleared just before, so these checks throw only if entries
				// were added while events were refreshed or the callback ran.
				if (!propertiesNodes.isEmpty()) {
					Preconditions.throwIllegalState("Unprocessed FocusProperties nodes")
				}
				if (!eventNodes.isEmpty()) {
					Preconditions.throwIllegalState("Unprocessed FocusEvent nodes")
				}
				if (!targetNodes.isEmpty()) {
					Preconditions.throwIllegalState("Unprocessed FocusTarget nodes")
				}
				return Unit
			}
			14 -> {
				val focusHandle = receiver as androidx.compose.ui.focus.b_2
				// Calls the receiver's `c` only when `f` reports the Inactive state; in every
				// other state this case does nothing.
				if (focusHandle.f.currentState() === FocusStatus.Inactive) {
					focusHandle.c.invoke()
				}
				Unit
			}
			15 -> {
				(receiver as com.melrorex.app.presentation.screen.search.SearchViewModel).toggleUnreadOnly()
				Unit
			}
			16 -> {
				(receiver as com.melrorex.app.presentation.screen.search.SearchViewModel).toggleStarredOnly()
				Unit
			}
			17 -> {
				(receiver as com.melrorex.app.presentation.screen.timeline.TimelineViewModel).previousDay()
				Unit
			}
			else -> {
				(receiver as com.melrorex.app.presentation.screen.timeline.TimelineViewModel).nextDay()
				Unit
			}
		}
		// Reached by the branches that end in a bare `Unit` instead of returning, so they also
		// yield `Unit`.
		return Unit
	}
}
