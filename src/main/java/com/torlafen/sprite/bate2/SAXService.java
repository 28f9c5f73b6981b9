/*
 * Builds a MyAnimation from a raw XML resource by streaming it through a SAX handler. AniService
 * stores the bitmaps in a field so startDocument can hand them to the new animation, parses, and
 * returns whatever the handler built. The handler keeps one element of each kind under
 * construction. It fills that element from attributes on start, and on end appends it to its list
 * or its parent: Sprite to the open Frame, Sequence to the open Action. Closing Animation installs
 * the lists and selects the first action.
 */
package com.torlafen.sprite.bate2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class SAXService {
	public Bitmap[] bitmap;
	public Context context;

	public SAXService(final Context context) {
		this.context = context;
	}

	public MyAnimation AniService(final Bitmap[] img, final int id) {
		this.bitmap = img;
		final MyAnimationDefaultHandler handler = new MyAnimationDefaultHandler();
		final SAXParserFactory factory = SAXParserFactory.newInstance();
		// Namespace awareness makes the parser fill localName, which every tag check compares
		// against.
		factory.setNamespaceAware(true);
		try {
			final SAXParser parser = factory.newSAXParser();
			final XMLReader reader = parser.getXMLReader();
			reader.setContentHandler(handler);
			final InputStream input = context.getResources().openRawResource(id);
			try {
				final InputSource source = new InputSource(input);
				reader.parse(source);
			} finally {
				input.close();
			}
		} catch (final ParserConfigurationException e) {
			e.printStackTrace();
		} catch (final SAXException e) {
			e.printStackTrace();
		} catch (final Resources.NotFoundException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		return handler.getMyAnimation();
	}

	class MyAnimationDefaultHandler extends DefaultHandler {
		public MyAction currentMyAction;

		public MyModule currentMyModule;

		public MySequence currentMySequence;

		public MySprite currentMySprite;

		public Frame currentMyframe;

		public MyAnimation myAnimation;

		/**
		 * Lists for the whole document, created in startDocument and later handed to myAnimation
		 * by reference.
		 */
		public List<MyModule> myModule = null;

		public List<MyAction> myAction = null;

		public List<Frame> myframe = null;

		public List<MySprite> mySprite = null;

		public String tagName = null;

		public MyAnimation getMyAnimation() {
			return myAnimation;
		}

		@Override
		public void endElement(final String uri, final String localName,
				final String qName) throws SAXException {
			if ("Module".equals(localName)) {
				myModule.add(currentMyModule);
				currentMyModule = null;
			}
			if ("Frame".equals(localName)) {
				myframe.add(currentMyframe);
				currentMyframe = null;

			} else if ("Sprite".equals(localName)) {
				// A Sprite must sit inside a Frame and a Sequence inside an Action, since each end
				// tag appends to the open parent's list.
				currentMyframe.sprite.add(currentMySprite);
				currentMySprite = null;
			}
			if ("Action".equals(localName)) {

				myAction.add(currentMyAction);
				currentMyframe = null;
			} else if ("Sequence".equals(localName)) {

				currentMyAction.mySequence.add(currentMySequence);
				currentMySequence = null;
			}
			// Animation must close after all its items. The lists are set before setAction(0),
			// which reads myAction, and updateSequence then loads the first sequence because
			// setAction does not.
			if ("Animation".equals(localName)) {
				myAnimation.setMyModules(myModule);
				myAnimation.setMyFrame(myframe);
				myAnimation.setMyAction(myAction);
				myAnimation.setAction(0);
				myAnimation.updateSequence();

			}
			tagName = null;
		}

		@Override
		public void startDocument() throws SAXException {
			// The bitmaps come from the field AniService sets, so that call must set it before
			// parsing.
			this.myAnimation = new MyAnimation(bitmap);
			this.myModule = new ArrayList<MyModule>();
			this.myframe = new ArrayList<Frame>();
			this.myAction = new ArrayList<MyAction>();

		}

		@Override
		public void startElement(final String uri, final String localName,
				final String qName, final Attributes attr) throws SAXException {

			// Every numeric attribute is required: a missing or non-numeric value makes parsing
			// throw, and parseInt and parseDouble errors are not among the exceptions AniService
			// catches.
			if ("Module".equals(localName)) {
				this.currentMyModule = new MyModule();
				currentMyModule.setH(Integer.parseInt(attr.getValue("h")));
				currentMyModule.setImgNum(Integer.parseInt(attr
						.getValue("image_id")));
				currentMyModule.setW(Integer.parseInt(attr.getValue("w")));
				currentMyModule.setX(Integer.parseInt(attr.getValue("x")));
				currentMyModule.setY(Integer.parseInt(attr.getValue("y")));

			}

			if ("Frame".equals(localName)) {
				currentMyframe = new Frame();
				// The sprite list is made here because Sprite end tags add to it directly.
				currentMyframe.sprite = new ArrayList<MySprite>();

				currentMyframe.setAb(Integer.parseInt(attr.getValue("ab")));
				currentMyframe.setAl(Integer.parseInt(attr.getValue("al")));
				currentMyframe.setAr(Integer.parseInt(attr.getValue("ar")));
				currentMyframe.setAt(Integer.parseInt(attr.getValue("at")));
				currentMyframe.setCb(Integer.parseInt(attr.getValue("cb")));
				currentMyframe.setCl(Integer.parseInt(attr.getValue("cl")));
				currentMyframe.setCr(Integer.parseInt(attr.getValue("cr")));
				currentMyframe.setCt(Integer.parseInt(attr.getValue("ct")));
				currentMyframe.setName(attr.getValue("name"));
			} else if ("Sprite".equals(localName)) {

				currentMySprite = new MySprite();
				// m02 and m12 carry the drawing offset; the other four form the 2x2 matrix that
				// MyAnimation turns into a transform code.
				currentMySprite.setM00(Double.parseDouble(attr.getValue("m00")));
				currentMySprite.setM01(Double.parseDouble(attr.getValue("m01")));
				currentMySprite.setM02(Double.parseDouble(attr.getValue("m02")));
				currentMySprite.setM10(Double.parseDouble(attr.getValue("m10")));
				currentMySprite.setM11(Double.parseDouble(attr.getValue("m11")));
				currentMySprite.setM12(Double.parseDouble(attr.getValue("m12")));
				currentMySprite.setModule_id(Integer.parseInt(attr
						.getValue("module_id")));

			}

			if ("Action".equals(localName)) {
				this.currentMyAction = new MyAction();
				currentMyAction.mySequence = new ArrayList<MySequence>();
				currentMyAction.setName(attr.getValue("name"));
			} else if ("Sequence".equals(localName)) {
				currentMySequence = new MySequence();
				currentMySequence.setDuration(Integer.parseInt(attr
						.getValue("duration")));
				// id selects a Frame by its position in myframe, counted from 0 in document order.
				currentMySequence.setId(Integer.parseInt(attr.getValue("id")));
			}

			tagName = localName;

		}

	}

}
