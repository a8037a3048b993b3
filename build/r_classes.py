#!/usr/bin/env python3
"""Writes a compact R.java for each package from aapt's R.txt: R_classes.py R.txt OUT_DIR PACKAGE...

The fields are not final (as in a library's R), so compiled code reads them and never keeps an old number."""
import collections, os, sys

types = collections.OrderedDict()
for line in open(sys.argv[1]):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    types.setdefault(typ, []).append((kind, name, value))
body = []
for typ, entries in types.items():
    body.append('  public static final class %s {' % typ)
    for kind, name, value in entries:
        if kind == 'int[]':
            body.append('    public static int[] %s = %s;' % (name, value))
        else:
            body.append('    public static int %s = %s;' % (name, value))
    body.append('  }')
body = '\n'.join(body)
for pkg in sys.argv[3:]:
    d = os.path.join(sys.argv[2], *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n%s\n}\n' % (pkg, body))
