/*
 * Checks transforms, hit tests, resizing, the viewport, draw order and scene handing on bare
 * bb_node2d_Node2d nodes, without the game; node sizes and places a node, then attaches it.
 */
package com.valritor.twopics;

import static org.junit.jupiter.api.Assertions.*;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class Node2dTest
{
	static bb_node2d_Node2d node(bb_node2d_Node2d t_parent,float t_w,float t_h,float t_x,float t_y){
		bb_node2d_Node2d t_n=new bb_node2d_Node2d().g_new();
		t_n.m_setSize(t_w,t_h,false,false);
		t_n.m_setPosition(t_x,t_y);
		if(t_parent!=null){
			t_parent.m_addChild(t_n);
		}
		return t_n;
	}
	// A 100x50 parent centred on 200,300 and turned 90 degrees, with a 20x10 child at its 10,5.
	static bb_node2d_Node2d turned(){
		// The child's 10,5 sits 40 left of and 20 above the parent's centre.
		bb_node2d_Node2d t_parent=node(node(null,480,800,0,0),100,50,200,300);
		t_parent.m_setAngle(90);
		bb_node2d_Node2d t_child=node(t_parent,20,10,10,5);
		t_child.m_setAnchorPoint(0,0);
		return t_parent;
	}
	static void assertAt(float t_x,float t_y,bb_geometry_Point t_p){
		assertEquals(t_x,t_p.f_x,0.01f);
		assertEquals(t_y,t_p.f_y,0.01f);
	}
	@Test
	void coordinatesTurnWithTheParent(){
		bb_node2d_Node2d t_child=turned().f__children.get(0);
		// A turn of 90 maps an offset dx,dy to -dy,dx, so -40,-20 lands at 200+20, 300-40, and the
		// far corner, -20,-10, at 210,280.
		assertAt(220,260,t_child.m_toScene(0,0));
		assertAt(210,280,t_child.m_toScene(20,10));
		assertAt(20,10,t_child.m_toLocal(210,280));
	}
	@Test
	void theTurnedRectangleHoldsItsPoints(){
		bb_node2d_Node2d t_parent=turned();
		// Turned, the box spans x 175 to 225 and y 250 to 350.
		assertTrue(t_parent.m_containsPoint(224,300));
		assertTrue(t_parent.m_containsPoint(200,349));
		assertFalse(t_parent.m_containsPoint(226,300));
		assertFalse(t_parent.m_containsPoint(200,351));
	}
	@Test
	void resizingWithChildrenScalesThem(){
		bb_node2d_Node2d t_parent=turned();
		bb_node2d_Node2d t_child=t_parent.f__children.get(0);
		// With both flags set the child doubles to 40x20 at 20,10, so its 40,20 lands where its
		// 0,0 was.
		t_parent.m_resizeBy2(2,true,true);
		assertAt(240,220,t_child.m_toScene(0,0));
		assertAt(220,260,t_child.m_toScene(40,20));
		// With both flags false the child stays at width 40 and x 20.
		t_parent.m_resizeBy2(0.5f,false,false);
		assertEquals(40,t_child.m_width());
		assertEquals(20,t_child.m_x());
	}
	@Test
	void aScreenPointFollowsTheViewport(){
		bb_scene_Scene t_scene=new bb_scene_Scene().g_new();
		bb_node2d_Node2d t_n=node(t_scene,50,50,100,100);
		t_n.m_setAnchorPoint(0,0);
		// The viewport's position is added to a screen point, so 120,60 is tested as 120,110,
		// which lies inside 100 to 150.
		t_scene.f_viewport.m_setPosition(0,50);
		assertTrue(t_n.m_containsPoint(120,60));
		assertFalse(t_n.m_containsPoint(120,120));
	}
	@Test
	void childrenDrawInRisingZThenInTheOrderAdded(){
		List<String> t_drawn=new ArrayList<String>();
		bb_node2d_Node2d t_root=new bb_node2d_Node2d().g_new();
		bb_node2d_Node2d[] t_n=new bb_node2d_Node2d[4];
		int[] t_z={0,2,1,0};
		for(int t_i=0;t_i<4;t_i=t_i+1){
			String t_name="abcd".substring(t_i,t_i+1);
			t_n[t_i]=new bb_node2d_Node2d(){
				public void m_drawSelf(){
					t_drawn.add(t_name);
				}
			}.g_new();
			t_root.m_addChild2(t_n[t_i],t_z[t_i]);
		}
		t_root.m_draw();
		assertEquals(List.of("a","d","c","b"),t_drawn);
		t_drawn.clear();
		t_n[2].m_setZOrder(3);
		t_n[1].m_setZOrder(0);
		t_root.m_draw();
		// Equal z keeps the order added; b, moved to z 0, draws after a and d, which already held
		// that z.
		assertEquals(List.of("a","d","b","c"),t_drawn);
	}
	@Test
	void aSubtreeAddedLaterTakesTheScene(){
		bb_scene_Scene t_scene=new bb_scene_Scene().g_new();
		bb_node2d_Node2d t_top=node(null,10,10,0,0);
		bb_node2d_Node2d t_leaf=node(node(t_top,10,10,0,0),10,10,0,0);
		t_scene.m_addChild(t_top);
		// Attaching the top node hands the scene down the subtree and on to nodes added later.
		assertSame(t_scene,t_leaf.m_scene());
		assertSame(t_scene,node(t_leaf,1,1,0,0).m_scene());
	}
}
