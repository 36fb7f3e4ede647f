#!/usr/bin/env python3
"""Swaps resource types 0x01 and 0x02 of package 0x7f in a linked APK and in the generated R.java files.

aapt (v1) always gives attr the type id 0x01, but the app's anims are 0x7f01xxxx: they are linked at
type 0x02 and moved here. Usage: swap_types.py APK RDIR
"""
import os
import re
import struct
import sys
import zipfile

A, B = 0x01, 0x02
REF_TYPES = (0x01, 0x02, 0x07, 0x08)


def swap_id(value):
    if value >> 24 == 0x7F and (value >> 16) & 0xFF in (A, B):
        t = A if (value >> 16) & 0xFF == B else B
        return (value & 0xFF00FFFF) | (t << 16)
    return value


def u16(buf, off):
    return struct.unpack_from("<H", buf, off)[0]


def u32(buf, off):
    return struct.unpack_from("<I", buf, off)[0]


def put32(buf, off, value):
    struct.pack_into("<I", buf, off, value)


def swap_value(buf, off):
    """off points at a Res_value (size, res0, dataType, data)."""
    if buf[off + 3] in REF_TYPES:
        put32(buf, off + 4, swap_id(u32(buf, off + 4)))


def fix_type_chunk(buf, off):
    header_size = u16(buf, off + 2)
    count = u32(buf, off + 12)
    entries_start = off + u32(buf, off + 16)
    flags = buf[off + 9]
    sparse = flags & 0x01
    for i in range(count):
        if sparse:
            entry_off = u16(buf, off + header_size + 4 * i + 2) * 4
        else:
            entry_off = u32(buf, off + header_size + 4 * i)
            if entry_off == 0xFFFFFFFF:
                continue
        e = entries_start + entry_off
        size, eflags = u16(buf, e), u16(buf, e + 2)
        if eflags & 0x0001:
            put32(buf, e + 8, swap_id(u32(buf, e + 8)))
            n = u32(buf, e + 12)
            m = e + size
            for _ in range(n):
                put32(buf, m, swap_id(u32(buf, m)))
                swap_value(buf, m + 4)
                m += 12
        else:
            swap_value(buf, e + size)


def fix_arsc(data):
    buf = bytearray(data)
    off = u16(buf, 2)
    while off < len(buf):
        ctype, csize = u16(buf, off), u32(buf, off + 4)
        if ctype == 0x0200 and u32(buf, off + 8) == 0x7F:
            fix_package(buf, off)
        off += csize
    return bytes(buf)


def fix_package(buf, pkg):
    type_strings = pkg + u32(buf, pkg + 268)
    # The name of type N is string N-1: swap the offsets of strings 0 and 1.
    o0 = type_strings + u16(buf, type_strings + 2)
    first, second = u32(buf, o0), u32(buf, o0 + 4)
    put32(buf, o0, second)
    put32(buf, o0 + 4, first)
    off = pkg + u16(buf, pkg + 2)
    end = pkg + u32(buf, pkg + 4)
    while off < end:
        ctype, csize = u16(buf, off), u32(buf, off + 4)
        if ctype in (0x0201, 0x0202) and buf[off + 8] in (A, B):
            buf[off + 8] = A if buf[off + 8] == B else B
        if ctype == 0x0201:
            fix_type_chunk(buf, off)
        off += csize


def fix_xml(data):
    buf = bytearray(data)
    if len(buf) < 8 or u16(buf, 0) != 0x0003:
        return data
    off = u16(buf, 2)
    while off < len(buf):
        ctype, hsize, csize = u16(buf, off), u16(buf, off + 2), u32(buf, off + 4)
        if ctype == 0x0180:
            for p in range(off + hsize, off + csize, 4):
                put32(buf, p, swap_id(u32(buf, p)))
        elif ctype == 0x0102:
            ext = off + hsize
            attr_start, attr_size, attr_count = u16(buf, ext + 8), u16(buf, ext + 10), u16(buf, ext + 12)
            for i in range(attr_count):
                swap_value(buf, ext + attr_start + i * attr_size + 12)
        off += csize
    return bytes(buf)


def fix_apk(path):
    with zipfile.ZipFile(path) as src:
        items = [(info, src.read(info.filename)) for info in src.infolist()]
    with zipfile.ZipFile(path + ".tmp", "w") as out:
        for info, data in items:
            if info.filename == "resources.arsc":
                data = fix_arsc(data)
            elif info.filename.endswith(".xml"):
                data = fix_xml(data)
            out.writestr(info, data, compress_type=info.compress_type)
    os.replace(path + ".tmp", path)


def fix_r(rdir):
    pattern = re.compile(r"0x7f0([12])([0-9a-fA-F]{4})")
    for root, _, files in os.walk(rdir):
        for name in files:
            if name.endswith(".java"):
                path = os.path.join(root, name)
                text = open(path).read()
                text = pattern.sub(lambda m: "0x7f0%s%s" % ("2" if m.group(1) == "1" else "1", m.group(2)), text)
                open(path, "w").write(text)


if __name__ == "__main__":
    fix_apk(sys.argv[1])
    fix_r(sys.argv[2])
